package com.sytatra.app.models.ui

import com.sytatra.app.models.subs.Design
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.models.subs.Label
import com.sytatra.app.models.subs.Lineitem
import com.sytatra.app.models.subs.Tax

/**
 * Rows of a line-item table. Because LineitemUi is sealed, a when over it covers Header,
 * Separator and Entity without an else.
 */
sealed class LineitemUi {

    /**
     * Column titles. When the table groups by category, item holds the category name.
     */
    class Header(
        val no: String? = null,
        val item: String? = null,
        val price: String? = null,
        val qty: String? = null,
        val discount: String? = null,
        val tax: String? = null,
        val total: String? = null
    ) : LineitemUi()

    /**
     * Closes a category group with its subtotal.
     */
    class Separator(
        val label: String? = null,
        val total: Double = 0.0
    ) : LineitemUi()

    class Entity(
        val value: Lineitem
    ) : LineitemUi()

    companion object {
        /**
         * Without grouping, the rows are the line items in their order, under one header when a
         * label names the columns. With lineitem_group_by_category, each category (uncategorized
         * last) gets a header with its name, its line items and a separator with the sum of their
         * subtotals.
         */
        fun toLineitemUi(
            lineitems: List<Lineitem>,
            design: Design,
            tax: Tax?,
            discount: Discount?,
            label: Label? = null
        ): List<LineitemUi> {
            val rows = mutableListOf<LineitemUi>()
            if (!design.table.lineitem_group_by_category) {
                label?.let { rows.add(header(it, it.lineitem_detail)) }
                lineitems.forEach { rows.add(Entity(it)) }
                return rows
            }
            lineitems.groupBy { it.category }.entries
                .sortedBy { it.key == null }
                .forEach { (category, items) ->
                    val name = category ?: label?.lineitem_uncategorized
                    rows.add(if (label != null) header(label, name) else Header(item = name))
                    items.forEach { rows.add(Entity(it)) }
                    rows.add(
                        Separator(
                            label?.let { it.lineitem_category_subtotal ?: it.subtotal },
                            items.sumOf { it.subtotal(tax?.on) }
                        )
                    )
                }
            return rows
        }

        private fun header(label: Label, item: String?) = Header(
            no = label.lineitem_number,
            item = item,
            price = label.lineitem_price,
            qty = label.lineitem_qty,
            discount = label.lineitem_discount,
            tax = label.lineitem_tax,
            total = label.lineitem_total
        )
    }
}
