/*
 * Passes a finished invoice to the callback wrapped in a successful Result.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.models.Invoice

fun respondSuccess(response: (Result<Invoice>) -> Unit, invoice: Invoice) {
    return response(Result.success(invoice))
}
