/*
 * Pushes a new tax into the line item adapter and redraws all rows so their display updates.
 */
package com.sytatra.app.views.fragments.invoices

import com.sytatra.app.models.subs.Tax
import com.sytatra.app.views.adapters.items.LineitemAdapter

class LineitemTaxCallback(
    private val lineitemAdapter: LineitemAdapter,
) : (Tax) -> Unit {

    override fun invoke(tax: Tax) {
        lineitemAdapter.submitTax(tax)
        lineitemAdapter.notifyDataSetChanged()
    }

}
