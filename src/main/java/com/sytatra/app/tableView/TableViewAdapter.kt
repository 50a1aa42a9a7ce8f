/*
 * Binds Cell, ColumnHeader and RowHeader entries to views for the TableView library's
 * AbstractTableAdapter. For each region, a create method inflates a layout and wraps it in a
 * holder that keeps its view binding. The matching bind method writes the entry's data as text and
 * maps its align code to a text alignment. For cells and row headers, it also gives TYPE_FOOTER
 * entries a surface background. Each region reports one view type, 0, so any holder of a region
 * can be recycled for any position in it.
 */
package com.sytatra.app.tableView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sytatra.app.R
import com.sytatra.app.databinding.TableViewCellLayoutBinding
import com.sytatra.app.databinding.TableViewColumnHeaderLayoutBinding
import com.sytatra.app.databinding.TableViewRowHeaderLayoutBinding
import com.sytatra.app.tableView.Cell.Companion.ALIGN_CENTER
import com.sytatra.app.tableView.Cell.Companion.ALIGN_END
import com.sytatra.app.tableView.Cell.Companion.ALIGN_START
import com.sytatra.app.tableView.Cell.Companion.TYPE_FOOTER
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder

/**
 * context is used only to load the footer drawable; inflation uses each parent's own context.
 */
class TableViewAdapter(
    private val context: Context,
) : AbstractTableAdapter<ColumnHeader, RowHeader, Cell>() {
    //===============================================================================================
    // Cell
    //===============================================================================================

    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        // attachToRoot is false because the recycler attaches the row itself; passing parent still
        // applies the layout root's params.
        val layout: View =
            LayoutInflater.from(parent.context).inflate(R.layout.table_view_cell_layout, parent, false)
        return CellViewHolder(layout)
    }

    override fun onBindCellViewHolder(
        vh: AbstractViewHolder,
        entity: Cell?,
        columnPosition: Int,
        rowPosition: Int
    ) {
        // A holder of another type is left untouched rather than failing on a bad cast.
        val holder = vh as? CellViewHolder ?: return
        // A null entity sets null text, which clears text left over from the holder's previous
        // position.
        holder.binding.viewData.text = entity?.data?.toString()
        // With no else branch, a null entity or an align outside -1..1 (say 2) keeps whatever
        // alignment the recycled view last had.
        when (entity?.align) {
            ALIGN_START -> {
                holder.binding.viewData.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
            ALIGN_CENTER -> {
                holder.binding.viewData.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            ALIGN_END -> {
                holder.binding.viewData.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            }
        }
        // Non-footer entries get null so a recycled view does not keep a footer background from an
        // earlier bind.
        holder.binding.viewData.background = when (entity?.type) {
            TYPE_FOOTER -> ContextCompat.getDrawable(context, R.drawable.bg_tableview_cell_surface)
            else -> null
        }
        // Resetting the width to WRAP_CONTENT and requesting layout on every bind makes the view
        // measure again for its new text instead of keeping an earlier width.
        holder.binding.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.binding.viewData.requestLayout()
    }

    /**
     * Always 0, so the viewType passed to onCreateCellViewHolder carries no meaning and one layout
     * serves all columns.
     */
    override fun getCellItemViewType(columnPosition: Int): Int = 0

    //===============================================================================================
    // Column Header
    //===============================================================================================

    override fun onCreateColumnHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder {
        val layout: View =
            LayoutInflater.from(parent.context).inflate(R.layout.table_view_column_header_layout, parent, false)
        return ColumnHeaderViewHolder(layout)
    }

    override fun onBindColumnHeaderViewHolder(
        vh: AbstractViewHolder,
        entity: ColumnHeader?,
        position: Int
    ) {
        // Same pattern as cells, but the entry's type is never read, so column headers get no
        // footer background.
        val holder = vh as? ColumnHeaderViewHolder ?: return
        holder.binding.viewData.text = entity?.data?.toString()
        // Unmatched or null align leaves the recycled view's previous alignment in place.
        when (entity?.align) {
            ALIGN_START -> {
                holder.binding.viewData.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
            ALIGN_CENTER -> {
                holder.binding.viewData.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            ALIGN_END -> {
                holder.binding.viewData.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            }
        }
        // Same width reset as for cells, so header text is measured afresh on each bind.
        holder.binding.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.binding.viewData.requestLayout()
    }

    /**
     * One view type for all column headers, matching the single header layout.
     */
    override fun getColumnHeaderItemViewType(columnPosition: Int): Int = 0

    //===============================================================================================
    // Row Header
    //===============================================================================================

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val layout: View =
            LayoutInflater.from(parent.context).inflate(R.layout.table_view_row_header_layout, parent, false)
        return RowHeaderViewHolder(layout)
    }

    override fun onBindRowHeaderViewHolder(
        vh: AbstractViewHolder,
        entity: RowHeader?,
        position: Int
    ) {
        // Row headers skip the width reset done for cells and column headers; only text, alignment
        // and background change here.
        val holder = vh as? RowHeaderViewHolder ?: return
        holder.binding.viewData.text = entity?.data?.toString()
        when (entity?.align) {
            ALIGN_START -> {
                holder.binding.viewData.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
            ALIGN_CENTER -> {
                holder.binding.viewData.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            ALIGN_END -> {
                holder.binding.viewData.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            }
        }
        // Mirrors the cell rule: footer rows get the surface drawable, every other type has its
        // background cleared.
        holder.binding.viewData.background = when (entity?.type) {
            TYPE_FOOTER -> ContextCompat.getDrawable(context, R.drawable.bg_tableview_cell_surface)
            else -> null
        }
    }

    /**
     * One view type for all row headers.
     */
    override fun getRowHeaderItemViewType(rowPosition: Int): Int = 0

    //===============================================================================================
    // Corner
    //===============================================================================================

    override fun onCreateCornerView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.table_view_corner_layout, parent, false)

    //===============================================================================================
    // ViewHolder(s)
    //===============================================================================================

    inner class CellViewHolder(itemView: View) : AbstractViewHolder(itemView) {
        // The binding is made once per holder, so each bind reaches viewData without looking views
        // up again.
        val binding = TableViewCellLayoutBinding.bind(itemView)
    }

    inner class ColumnHeaderViewHolder(itemView: View) : AbstractViewHolder(itemView) {
        /**
         * Bound once at construction and reused across rebinds of this header holder.
         */
        val binding = TableViewColumnHeaderLayoutBinding.bind(itemView)
    }

    inner class RowHeaderViewHolder(itemView: View) : AbstractViewHolder(itemView) {
        /**
         * Bound once at construction and reused across rebinds of this row header holder.
         */
        val binding = TableViewRowHeaderLayoutBinding.bind(itemView)
    }
}
