/*
 * Pushes a new discount into the line item adapter, then redraws the whole list so every row
 * reflects it.
 */
package com.sytatra.app.views.fragments.invoices

import com.sytatra.app.models.subs.Discount
import com.sytatra.app.views.adapters.items.LineitemAdapter

class LineitemDiscountCallback(
    private val lineitemAdapter: LineitemAdapter,
) : (Discount) -> Unit {

    override fun invoke(discount: Discount) {
        lineitemAdapter.submitDiscount(discount)
        lineitemAdapter.notifyDataSetChanged()
    }

}
