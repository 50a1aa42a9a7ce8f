/*
 * Reports success to the callback with just the invoice's uuid, not the whole invoice.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.models.Invoice

internal fun InvoiceAlterViewModel.deleteSuccess(
    response: (Result<String>) -> Unit,
    invoice: Invoice
) {
    response(Result.success(invoice.uuid))
}
