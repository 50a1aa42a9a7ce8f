/*
 * Sets viewing_status to 1 on the index rows and their stored invoices, then hands the rows back
 * through the callback on the main thread.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.models.relationships.invoices.InvoiceIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InvoiceIndexViewModel.markAsViewedInBackground(
    invoiceIndexes: List<InvoiceIndex>,
    response: ((Result<List<InvoiceIndex>>) -> Unit)?
) {
    // onEach changes the caller's objects in place and returns that same list.
    val updatedInvoiceIndexes = invoiceIndexes.onEach {
        it.viewing_status = 1
    }

    // A null lookup skips the invoice updates, but success is still reported.
    mInvoiceRepository
            .getMultipleByUuids(invoiceIndexes.map { it.uuid })
            ?.let { invoices ->
                invoices.forEach {
                    it.viewing_status = 1
                    mInvoiceRepository.update(it)
                }
            }

    withContext(Dispatchers.Main) {
        response?.invoke(Result.success(updatedInvoiceIndexes))
    }
}
