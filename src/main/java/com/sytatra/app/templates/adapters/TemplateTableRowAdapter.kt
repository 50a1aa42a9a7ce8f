/*
 * Shows a table's line items in a RecyclerView as three row kinds: headers, line-item entities,
 * and separators carrying a total. ListAdapter diffs each submitted list through
 * ItemUiDiffCallback. getItemViewType maps every item to a view type, onCreateViewHolder asks the
 * fragment for a matching row view, and onBindViewHolder fills that row's TextViews. Entity
 * numbering lives in two mutable fields that primeLineitemNumber rebuilds and bindEntityViewHolder
 * then advances, so priming must run right before every entity bind. Flags on table, discount and
 * tax decide which columns are visible in header and entity rows alike.
 */
package com.sytatra.app.templates.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sytatra.app.R
import com.sytatra.app.models.designs.Table
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.models.subs.Label
import com.sytatra.app.models.subs.Lineitem
import com.sytatra.app.models.subs.Tax
import com.sytatra.app.models.ui.LineitemUi
import com.sytatra.app.templates.fragments.BaseTemplateFragment
import com.sytatra.app.utils.numter.Numter

import java.text.DecimalFormat

/**
 * The fragment supplies the row views, while table, discount, tax and label are read on every bind
 * to choose visibility and text.
 */
class TemplateTableRowAdapter(
    private val context: Context,
    private val fragment: BaseTemplateFragment,
    private val table: Table,
    private val discount: Discount,
    private val tax: Tax,
    private val label: Label
) : ListAdapter<LineitemUi, RecyclerView.ViewHolder>(ItemUiDiffCallback()) {
    /**
     * Formats the currency and decimal values shown in entity and separator rows.
     */
    private val mNumter = Numter(context)

    // Group by category
    private var lineitemNumber = 0
    /**
     * Scratch state for numbering, together with lineitemNumber; it is meaningful only between
     * primeLineitemNumber and the entity bind that follows it.
     */
    private var lineitemCategory: String? = null

    companion object {
        const val VIEW_TYPE_ENTITY = 1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_SEPARATOR = 3
        /**
         * Returned only for a null item, and it leads to the generic list_unknown layout.
         */
        const val VIEW_TYPE_UNKNOWN = -1

        /**
         * Items match only when both are the same kind: entities by uuid, headers by their item
         * text, separators by label; any mixed pair is never the same item.
         */
        class ItemUiDiffCallback : DiffUtil.ItemCallback<LineitemUi>() {
            override fun areItemsTheSame(oldItem: LineitemUi, newItem: LineitemUi): Boolean {
                if (oldItem is LineitemUi.Entity && newItem is LineitemUi.Entity) {
                    if (oldItem.value.uuid == newItem.value.uuid) return true
                }
                if (oldItem is LineitemUi.Header && newItem is LineitemUi.Header) {
                    if (oldItem.item == newItem.item) return true
                }
                if (oldItem is LineitemUi.Separator && newItem is LineitemUi.Separator) {
                    if (oldItem.label == newItem.label) return true
                }
                return false
            }

            /**
             * result stays false for mixed kinds, so such a pair is always treated as changed.
             */
            override fun areContentsTheSame(oldItem: LineitemUi, newItem: LineitemUi): Boolean {
                var result = false
                if (oldItem is LineitemUi.Entity && newItem is LineitemUi.Entity) {
                    val oldValue = oldItem.value
                    val newValue = newItem.value
                    result = oldValue.uuid == newValue.uuid
                            && oldValue.name == newValue.name
                            && oldValue.unit_price == newValue.unit_price
                            && oldValue.description == newValue.description
                            && oldValue.unit == newValue.unit
                            && oldValue.category == newValue.category
                            && oldValue.qty == newValue.qty
                            && oldValue.discount_type == newValue.discount_type
                            && oldValue.discount_amount == newValue.discount_amount
                            && oldValue.taxable == newValue.taxable
                            && oldValue.tax_rate == newValue.tax_rate
                            && oldValue.order == newValue.order
                }
                if (oldItem is LineitemUi.Header && newItem is LineitemUi.Header) {
                    val oldValue = oldItem
                    val newValue = newItem
                    result = oldValue.item == newValue.item
                            && oldValue.price == newValue.price
                            && oldValue.qty == newValue.qty
                            && oldValue.discount == newValue.discount
                            && oldValue.tax == newValue.tax
                            && oldValue.total == newValue.total
                }
                if (oldItem is LineitemUi.Separator && newItem is LineitemUi.Separator) {
                    val oldValue = oldItem
                    val newValue = newItem
                    result = oldValue.label == newValue.label
                            && oldValue.total == newValue.total
                }
                return result
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The null branch covers getItem yielding no item and maps it to the unknown type.
        return when (getItem(position)) {
            is LineitemUi.Entity -> VIEW_TYPE_ENTITY
            is LineitemUi.Header -> VIEW_TYPE_HEADER
            is LineitemUi.Separator -> VIEW_TYPE_SEPARATOR
            null -> VIEW_TYPE_UNKNOWN
        }
    }

    /**
     * Every type other than the three known ones, including VIEW_TYPE_UNKNOWN, gets a plain
     * inflated layout that binding leaves untouched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ENTITY -> {
                val view = fragment.getTableRowEntityView(parent)
                EntityViewHolder(view)
            }
            VIEW_TYPE_HEADER -> {
                val view = fragment.getTableRowHeaderView(parent)
                HeaderViewHolder(view)
            }
            VIEW_TYPE_SEPARATOR -> {
                val view = fragment.getTableRowSeparatorView(parent)
                SeparatorViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_unknown, parent, false)
                UnknownViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the row unbound.
        val item = getItem(position) ?: return
        when (vh) {
            is EntityViewHolder -> {
                // RecyclerView binds rows in any order while scrolling or rebinding, so the number
                // fields would otherwise hold whatever the last bind left in them.
                primeLineitemNumber(position)
                // The cast holds because the view type chosen for this position came from the same
                // item kind.
                bindEntityViewHolder(vh, (item as LineitemUi.Entity).value)
            }
            is HeaderViewHolder -> bindHeaderViewHolder(vh, (item as LineitemUi.Header))
            is SeparatorViewHolder -> bindSeparatorViewHolder(vh, (item as LineitemUi.Separator))
        }
    }

    /**
     * Sets the numbering state to what it is after the entities before [position] are counted in
     * list order.
     */
    private fun primeLineitemNumber(position: Int) {
        // Example with grouping on, a header at 0 and entities of categories A, A, B at 1 to 3:
        // priming for position 3 skips the header, resets on A and counts 1, then 2, leaving
        // category A; the bind then sees B, resets, and shows "01".
        lineitemNumber = 0
        lineitemCategory = null
        for (i in 0 until position) {
            val prior = (getItem(i) as? LineitemUi.Entity)?.value ?: continue
            // With grouping off the count never resets, so the same list numbers B as "03";
            // headers and separators are skipped and never break the run.
            if (table.lineitem_group_by_category && lineitemCategory != prior.category) lineitemNumber = 0
            lineitemCategory = prior.category
            lineitemNumber++
        }
    }

    private fun bindEntityViewHolder(holder: EntityViewHolder, entity: Lineitem) {
        var textView = holder.itemView.findViewById<TextView>(R.id.view_no)
        textView?.let {
            it.isVisible = table.lineitem_number

            // Group by category
            // Reset no. when there is a new category
            if (table.lineitem_group_by_category && lineitemCategory != entity.category) lineitemNumber = 0
            // Numbering state is primed from the entities before this row's position before each
            // bind, so a row's number matches its place in the list.
            lineitemCategory = entity.category
            // The count advances only when the row has a view_no view, but the next bind primes
            // again from scratch, so a row without one shifts no other number.
            lineitemNumber++

            it.text = DecimalFormat("00").format(lineitemNumber)
        }

        textView = holder.itemView.findViewById<TextView>(R.id.view_name)
        textView?.let {
            it.text = entity.name
        }

        textView = holder.itemView.findViewById<TextView>(R.id.view_description)
        textView?.let {
            it.isVisible = table.lineitem_description
            it.text = entity.description
        }

        // Computed once because both the unit price and the discount amount below use it.
        val unitPrice = entity.unitPrice(tax.on)

        textView = holder.itemView.findViewById<TextView>(R.id.view_unit_price)
        textView?.let {
            it.text = mNumter.formatCurrency(unitPrice)
        }

        textView = holder.itemView.findViewById<TextView>(R.id.view_qty)
        textView?.let {
            // A null unit still leaves a trailing space after the quantity.
            it.text = mNumter.formatDecimal(entity.qty, -1) + " " + (entity.unit ?: "")
        }

        textView = holder.itemView.findViewById<TextView>(R.id.view_discount)
        textView?.let {
            // Uses the same condition as the header's discount column, so the two rows show the
            // same columns.
            it.isVisible = discount.on == 2
            // Type 1 shows the stored amount with "%" appended; any other type shows the discount
            // computed from the unit price as currency.
            it.text = if (entity.discount_type == 1) {
                entity.discount_amount.toString() + "%"
            } else {
                mNumter.formatCurrency(entity.discount(tax.on, discount.on, unitPrice))
            }
        }

        textView = holder.itemView.findViewById<TextView>(R.id.view_tax)
        textView?.let {
            it.isVisible = tax.on == 2
            // Appends the label's inclusive marker only for tax-inclusive items; for example, rate
            // 5 with inclusive off shows the rate followed by "%".
            it.text = entity.tax_rate.toString() + "%" +
                    if (entity.tax_inclusive) label.lineitem_tax_inclusive else ""

        }

        textView = holder.itemView.findViewById<TextView>(R.id.view_total)
        textView?.let {
            // The row total comes from the entity's subtotal for the current tax mode.
            it.text = mNumter.formatCurrency(entity.subtotal(tax.on))
        }
    }

    /**
     * Header cells are already text, so they are set unformatted; visibility follows the same
     * flags as entity rows so the columns line up.
     */
    private fun bindHeaderViewHolder(holder: HeaderViewHolder, header: LineitemUi.Header) {
        var textView = holder.itemView.findViewById<TextView>(R.id.view_no)
        textView?.let {
            it.isVisible = table.lineitem_number
            it.text = header.no
        }

        textView = holder.itemView.findViewById<TextView>(R.id.view_item)
        textView?.let {
            it.text = header.item
        }

        textView = holder.itemView.findViewById<TextView>(R.id.view_unit_price)
        textView?.let {
            it.text = header.price
        }

        textView = holder.itemView.findViewById<TextView>(R.id.view_qty)
        textView?.let {
            it.text = header.qty
        }

        textView = holder.itemView.findViewById<TextView>(R.id.view_discount)
        textView?.let {
            it.isVisible = discount.on == 2
            it.text = header.discount
        }

        textView = holder.itemView.findViewById<TextView>(R.id.view_tax)
        textView?.let {
            it.isVisible = tax.on == 2
            it.text = header.tax
        }

        textView = holder.itemView.findViewById<TextView>(R.id.view_total)
        textView?.let {
            it.text = header.total
        }
    }

    /**
     * The label is shown as is, while the total is formatted as currency like the entity amounts.
     */
    private fun bindSeparatorViewHolder(holder: SeparatorViewHolder, separator: LineitemUi.Separator) {
        var textView = holder.itemView.findViewById<TextView>(R.id.view_label)
        textView?.let {
            it.text = separator.label
        }

        textView = holder.itemView.findViewById<TextView>(R.id.view_total)
        textView?.let {
            it.text = mNumter.formatCurrency(separator.total)
        }
    }

    /**
     * The holders carry no fields: views are looked up by id on each bind, and the holder class
     * alone picks which bind method runs.
     */
    inner class EntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class SeparatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class UnknownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
