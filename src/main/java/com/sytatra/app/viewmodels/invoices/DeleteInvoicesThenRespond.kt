/*
 * Calls the view model's delete for each given invoice, collects the strings that successful
 * deletes return, then switches to the main thread to report that list.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.models.relationships.invoices.InvoiceIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteInvoicesThenRespond(
    invoiceIndexes: List<InvoiceIndex>,
    model: InvoiceIndexViewModel,
    response: (Result<List<String>>) -> Unit,
): Unit = invoiceIndexes
    .fold<InvoiceIndex, MutableList<String>>(mutableListOf()) { data, invoiceIndex ->
        data.also {
            model.delete(invoiceIndex) {
                // Failed deletes are left out, so the response is still a success; an empty input
                // list reports an empty list.
                if (it.isSuccess)
                    data.add(it.getOrThrow())
            }
        }
    }
    .run { withContext(Dispatchers.Main) { response(Result.success(this@run)) } }
