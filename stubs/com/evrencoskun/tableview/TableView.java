// A small working replacement for the TableView library (com.evrencoskun.tableview), written for
// this project: the library is not served here. Only what the app calls.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;

/**
 * A table with a corner view, a row of column headers fixed at the top and a column of row headers
 * fixed at the start; the cells scroll both ways under them. Each column is as wide as its widest
 * header or cell and each row as tall as its tallest; the adapter supplies and binds every view.
 */
public class TableView extends FrameLayout {

    private AbstractTableAdapter<?, ?, ?> adapter;
    private final FrameLayout cornerContainer;
    private final HorizontalScrollView columnHeaderScroll;
    private final LinearLayout columnHeaderRow;
    private final LinearLayout rowHeaderColumn;
    private final HorizontalScrollView cellScroll;
    private final LinearLayout cellRows;
    private boolean rebuildPending = false;
    private final Runnable rebuild = this::rebuild;

    public TableView(@NonNull Context context) {
        this(context, null);
    }

    public TableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(top, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        cornerContainer = new FrameLayout(context);
        top.addView(cornerContainer, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        columnHeaderScroll = new HorizontalScrollView(context);
        columnHeaderScroll.setHorizontalScrollBarEnabled(false);
        top.addView(columnHeaderScroll, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        columnHeaderRow = new LinearLayout(context);
        columnHeaderRow.setOrientation(LinearLayout.HORIZONTAL);
        columnHeaderScroll.addView(columnHeaderRow);

        ScrollView bodyScroll = new ScrollView(context);
        root.addView(bodyScroll, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.HORIZONTAL);
        bodyScroll.addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rowHeaderColumn = new LinearLayout(context);
        rowHeaderColumn.setOrientation(LinearLayout.VERTICAL);
        body.addView(rowHeaderColumn, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        cellScroll = new HorizontalScrollView(context);
        body.addView(cellScroll, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        cellRows = new LinearLayout(context);
        cellRows.setOrientation(LinearLayout.VERTICAL);
        cellScroll.addView(cellRows);

        // The column headers follow the cells sideways, and the other way round.
        cellScroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> columnHeaderScroll.scrollTo(x, 0));
        columnHeaderScroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> cellScroll.scrollTo(x, 0));
    }

    @Nullable
    public AbstractTableAdapter<?, ?, ?> getAdapter() {
        return adapter;
    }

    public void setAdapter(@Nullable AbstractTableAdapter<?, ?, ?> adapter) {
        if (this.adapter != null) this.adapter.setTableView(null);
        this.adapter = adapter;
        if (adapter != null) adapter.setTableView(this);
        requestRebuild();
    }

    /** Lays the table out again from the adapter's items, once per batch of changes. */
    public void requestRebuild() {
        if (rebuildPending) return;
        rebuildPending = true;
        post(rebuild);
    }

    /**
     * Every header and cell view is created, measured and added anew on each rebuild, and all of
     * them stay in the layout. The library instead shows headers and cells in RecyclerViews, which
     * create and bind only the items on screen.
     */
    private void rebuild() {
        rebuildPending = false;
        cornerContainer.removeAllViews();
        columnHeaderRow.removeAllViews();
        rowHeaderColumn.removeAllViews();
        cellRows.removeAllViews();
        if (adapter == null) return;

        int columns = adapter.getColumnCount();
        int rows = adapter.getRowCount();

        View corner = adapter.onCreateCornerView(cornerContainer);
        View[] columnHeaders = new View[columns];
        View[] rowHeaders = new View[rows];
        LinearLayout[] rowViews = new LinearLayout[rows];
        View[][] cells = new View[rows][columns];
        int[] widths = new int[columns];
        int[] heights = new int[rows];

        int[] cornerSize = measure(corner);
        int headerHeight = cornerSize[1];
        int rowHeaderWidth = cornerSize[0];
        for (int c = 0; c < columns; c++) {
            columnHeaders[c] = adapter.createColumnHeaderView(columnHeaderRow, c);
            int[] size = measure(columnHeaders[c]);
            widths[c] = size[0];
            headerHeight = Math.max(headerHeight, size[1]);
        }
        for (int r = 0; r < rows; r++) {
            rowHeaders[r] = adapter.createRowHeaderView(rowHeaderColumn, r);
            int[] size = measure(rowHeaders[r]);
            rowHeaderWidth = Math.max(rowHeaderWidth, size[0]);
            heights[r] = size[1];
            rowViews[r] = new LinearLayout(getContext());
            rowViews[r].setOrientation(LinearLayout.HORIZONTAL);
            for (int c = 0; c < columns; c++) {
                cells[r][c] = adapter.createCellView(rowViews[r], c, r);
                size = measure(cells[r][c]);
                widths[c] = Math.max(widths[c], size[0]);
                heights[r] = Math.max(heights[r], size[1]);
            }
        }

        cornerContainer.addView(corner, sized(corner, rowHeaderWidth, headerHeight));
        for (int c = 0; c < columns; c++) {
            columnHeaderRow.addView(columnHeaders[c], sized(columnHeaders[c], widths[c], headerHeight));
        }
        for (int r = 0; r < rows; r++) {
            rowHeaderColumn.addView(rowHeaders[r], sized(rowHeaders[r], rowHeaderWidth, heights[r]));
            for (int c = 0; c < columns; c++) {
                rowViews[r].addView(cells[r][c], sized(cells[r][c], widths[c], heights[r]));
            }
            cellRows.addView(rowViews[r]);
        }
    }

    // The size a view wants on its own: its layout size if fixed, else its content's.
    private static int[] measure(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(
                ViewGroup.getChildMeasureSpec(free, 0, lp == null ? LayoutParams.WRAP_CONTENT : lp.width),
                ViewGroup.getChildMeasureSpec(free, 0, lp == null ? LayoutParams.WRAP_CONTENT : lp.height));
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    // Keeps the view's margins (if any) and fixes its size.
    private static ViewGroup.LayoutParams sized(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        LinearLayout.LayoutParams sized = lp instanceof MarginLayoutParams
                ? new LinearLayout.LayoutParams((MarginLayoutParams) lp)
                : new LinearLayout.LayoutParams(width, height);
        sized.width = width;
        sized.height = height;
        return sized;
    }
}
