/*
 * Resets sending_status to 0 on the passed indexes, writes the same value to the stored invoices
 * matched by uuid, then returns the changed list through the callback on the main thread.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.models.relationships.invoices.InvoiceIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InvoiceIndexViewModel.markAsUnsentInBackground(
    invoiceIndexes: List<InvoiceIndex>,
    response: ((Result<List<InvoiceIndex>>) -> Unit)?
) {
    // set to unsent
    for(invoiceIndex in invoiceIndexes) {
        invoiceIndex.sending_status = 0
    }
    // update stored invoices
    mInvoiceRepository.getMultipleByUuids(invoiceIndexes.map { it.uuid })?.forEach {
        mInvoiceRepository.update(it.apply {
            sending_status = 0
        })
    }
    // respond
    withContext(Dispatchers.Main) {
        // The in-memory list was already changed before storage, so the caller sees it even if no
        // stored invoice matched.
        response?.invoke(Result.success(invoiceIndexes))
    }
}
