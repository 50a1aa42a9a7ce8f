/*
 * Passes the given invoice to the callback in a successful Result.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.models.Invoice

internal fun InvoiceAlterViewModel.createSuccess(
    response: (Result<Invoice>) -> Unit, invoice: Invoice
) {
    response(Result.success(invoice))
}
