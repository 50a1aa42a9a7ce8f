// A small working replacement for the TableView library (com.evrencoskun.tableview), written for
// this project: the library is not served here. Only what the app calls.
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies a TableView with its column headers (CH), row headers (RH) and cells (C, one list per
 * row) and makes and binds their views.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {

    private List<CH> columnHeaderItems = new ArrayList<>();
    private List<RH> rowHeaderItems = new ArrayList<>();
    private List<List<C>> cellItems = new ArrayList<>();
    private TableView tableView;

    @NonNull
    public abstract AbstractViewHolder onCreateCellViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(@NonNull AbstractViewHolder holder,
            @Nullable C cellItemModel, int columnPosition, int rowPosition);

    public int getCellItemViewType(int columnPosition) {
        return 0;
    }

    @NonNull
    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(@NonNull ViewGroup parent,
            int viewType);

    public abstract void onBindColumnHeaderViewHolder(@NonNull AbstractViewHolder holder,
            @Nullable CH columnHeaderItemModel, int columnPosition);

    public int getColumnHeaderItemViewType(int columnPosition) {
        return 0;
    }

    @NonNull
    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(@NonNull ViewGroup parent,
            int viewType);

    public abstract void onBindRowHeaderViewHolder(@NonNull AbstractViewHolder holder,
            @Nullable RH rowHeaderItemModel, int rowPosition);

    public int getRowHeaderItemViewType(int rowPosition) {
        return 0;
    }

    @NonNull
    public abstract View onCreateCornerView(@NonNull ViewGroup parent);

    /** Replaces every header and cell and redraws the table. */
    public void setAllItems(@Nullable List<CH> columnHeaderItems, @Nullable List<RH> rowHeaderItems,
            @Nullable List<List<C>> cellItems) {
        this.columnHeaderItems = columnHeaderItems == null ? new ArrayList<>() : columnHeaderItems;
        this.rowHeaderItems = rowHeaderItems == null ? new ArrayList<>() : rowHeaderItems;
        this.cellItems = cellItems == null ? new ArrayList<>() : cellItems;
        notifyDataSetChanged();
    }

    /** Redraws the table from the current items. */
    public void notifyDataSetChanged() {
        if (tableView != null) tableView.requestRebuild();
    }

    // Used by TableView to lay the items out.

    public void setTableView(@Nullable TableView tableView) {
        this.tableView = tableView;
    }

    public int getColumnCount() {
        int count = columnHeaderItems.size();
        for (List<C> row : cellItems) count = Math.max(count, row == null ? 0 : row.size());
        return count;
    }

    public int getRowCount() {
        return Math.max(rowHeaderItems.size(), cellItems.size());
    }

    /**
     * Each call makes and binds a new holder and keeps none for reuse, and the row header and cell
     * methods below work the same way; in this stub, unlike the library, holders are not recycled
     * through RecyclerView adapters.
     */
    @NonNull
    public View createColumnHeaderView(@NonNull ViewGroup parent, int column) {
        AbstractViewHolder holder =
                onCreateColumnHeaderViewHolder(parent, getColumnHeaderItemViewType(column));
        onBindColumnHeaderViewHolder(holder,
                column < columnHeaderItems.size() ? columnHeaderItems.get(column) : null, column);
        return holder.itemView;
    }

    @NonNull
    public View createRowHeaderView(@NonNull ViewGroup parent, int row) {
        AbstractViewHolder holder = onCreateRowHeaderViewHolder(parent, getRowHeaderItemViewType(row));
        onBindRowHeaderViewHolder(holder, row < rowHeaderItems.size() ? rowHeaderItems.get(row) : null, row);
        return holder.itemView;
    }

    @NonNull
    public View createCellView(@NonNull ViewGroup parent, int column, int row) {
        AbstractViewHolder holder = onCreateCellViewHolder(parent, getCellItemViewType(column));
        List<C> cells = row < cellItems.size() ? cellItems.get(row) : null;
        onBindCellViewHolder(holder,
                cells != null && column < cells.size() ? cells.get(column) : null, column, row);
        return holder.itemView;
    }
}
