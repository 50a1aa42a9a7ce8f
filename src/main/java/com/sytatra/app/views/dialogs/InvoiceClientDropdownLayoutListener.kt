/*
 * Once the client dropdown is laid out, shows the label whose dialog.mClients value equals the
 * filter's client.
 */
package com.sytatra.app.views.dialogs

import android.view.View
import android.widget.AutoCompleteTextView
import com.sytatra.app.models.filters.InvoiceFilter

class InvoiceClientDropdownLayoutListener(
    private val dialog: InvoicefilterDialog,
    private val filter: InvoiceFilter
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this run once; with no matching client, firstOrNull sets
        // null text, and false skips filtering.
        view!!.removeOnLayoutChangeListener(this)
        (view as AutoCompleteTextView).setText(
            dialog.mClients.filterValues { it == this.filter.client }.keys.firstOrNull(),
            false
        )
    }
}
