/*
 * Hands a new line item list to the adapter and forces a full redraw after the submit.
 */
package com.sytatra.app.views.fragments.invoices

import com.sytatra.app.models.ui.LineitemUi
import com.sytatra.app.views.adapters.items.LineitemAdapter

class LineitemListCallback(
    private val lineitemAdapter: LineitemAdapter,
) : (List<LineitemUi>) -> Unit {

    override fun invoke(lineitems: List<LineitemUi>) {
        lineitemAdapter.submitList(lineitems)
        lineitemAdapter.notifyDataSetChanged()
    }

}
