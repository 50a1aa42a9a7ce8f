/*
 * Reacts to deletes reported by the invoice action bottom sheet by dropping this listener's
 * invoice from the fragment's selection, but only while the view model is in action mode.
 */
package com.sytatra.app.views.fragments.invoices

import com.sytatra.app.models.Invoice
import com.sytatra.app.models.relationships.invoices.InvoiceIndex
import com.sytatra.app.viewmodels.invoices.InvoiceIndexViewModel
import com.sytatra.app.views.bottomsheets.InvoiceActionBottomSheet

class InvoiceActionListener(
    private val fragment: InvoiceIndexFragment,
    private val invoiceIndex: InvoiceIndex
) : InvoiceActionBottomSheet.EventListener {

    /**
     * The invoice argument is not read; removal uses the invoiceIndex given at construction, and
     * the title is refreshed to match the smaller selection.
     */
    override fun onDelete(invoice: Invoice) {
        if (fragment.mViewModel.state is InvoiceIndexViewModel.State.Action) {
            fragment.mSelectedEntities.remove(invoiceIndex)
            fragment.updateActionbarTitle()
        }
    }
}
