/*
 * Deletes one invoice through the view model when invoked; if deletion succeeds while the view
 * model is in action mode, the invoice leaves the selection and the action bar title is refreshed.
 */
package com.sytatra.app.views.fragments.invoices

import com.sytatra.app.models.relationships.invoices.InvoiceIndex
import com.sytatra.app.viewmodels.invoices.InvoiceIndexViewModel

class DeleteInvoiceAction(
    private val fragment: InvoiceIndexFragment,
    private val invoiceIndex: InvoiceIndex
) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.delete(invoiceIndex) { result ->
            if (fragment.mViewModel.state is InvoiceIndexViewModel.State.Action && result.isSuccess) {
                fragment.mSelectedEntities.remove(invoiceIndex)
                fragment.updateActionbarTitle()
            }
        }
    }

}
